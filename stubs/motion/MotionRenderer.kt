// Stand-in for the outside camera-motion renderer.
package motion

class MotionRenderer : app.render.RenderUnit
