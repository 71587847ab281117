/* Stand-in for AndEngine's VertexBufferObjectManager, which the project only hands on; it holds nothing here. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
