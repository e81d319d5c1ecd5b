/*
 * Maps one Object to another through map.
 */
package app.functions;

public interface Mapper {
    Object map(Object value);
}
