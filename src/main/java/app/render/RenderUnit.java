/*
 * Declares no methods; RendererSource returns arrays of this type.
 */
package app.render;

public interface RenderUnit {
}
