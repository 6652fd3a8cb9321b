/*
 * Holds a full-screen quad and per-frame state (transform matrix, rotation, vertical flip, enabled
 * flag) and hands them to a BaseImageFilter on every draw. The constructor builds the quad buffers
 * and a default filter; setRenderer swaps in another filter after releasing the old one. Each draw
 * pushes the current state, then calls draw and afterDraw, so setters take effect on the next
 * frame.
 */
package gl.egl;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import filter.BaseImageFilter;

public class GlFrameRenderer {

    public int vertexCount = 0;
    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;
    public float[] transformMatrix = new float[16];
    public int rotation;
    public boolean flipVertical;
    public boolean enabled;
    public Context context;
    public BaseImageFilter renderer;

    public GlFrameRenderer(Context context) {
        this.context = context;

        initBuffers();
        renderer = new BaseImageFilter(context.getResources());
    }

    /**
     * Replace the renderer, releasing the previous one
     */
    public void setRenderer(BaseImageFilter renderer) {
        if (this.renderer != null) this.renderer.release();

        this.renderer = renderer;
    }

    public void setSize(int width, int height) {
        renderer.setSize(width, height);
    }

    /**
     * 执行一帧的渲染
     */
    public void draw() {
        renderer.setDrawParams(transformMatrix, enabled,
                vertexBuffer, textureBuffer,
                rotation, flipVertical, vertexCount);
        renderer.draw();
        renderer.afterDraw();
    }

    /**
     * 设置顶点和纹理坐标
     */
    public void initBuffers() {
        // Six vertices, two triangles of three, cover the whole quad without an index buffer.
        vertexCount = 6;
        // 顶点坐标：屏幕中心为（0，0）点
        // 顶点矩阵：x：[-1,1] y:[-1,1]
        //   [-1,1]------------[1,1]
        //     |                 |
        //     |      [0,0]      |
        //     |                 |
        //  [-1,-1]-----------[1,-1]
        float[] vertices = new float[]{
                // First triangle
                -1, 1, 0,
                -1, -1, 0,
                1, -1, 0,
                // Second triangle
                1, -1, 0,
                1, 1, 0,
                -1, 1, 0};

        // 18 floats at 4 bytes each give 72 bytes; a direct buffer in native byte order is what GL
        // reads for client-side vertex data.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();
        vertexBuffer.put(vertices);
        // Rewinds after put so readers start at the first vertex.
        vertexBuffer.position(0);

        // 纹理坐标
        //      			 -----------   [1,1]
        //[0,0] 	     	|       /  |
        // |                |    /     |
        //        		    | /        |
        //[0,1]             ------------
        float[] textures = new float[]{
                0, 0,
                0, 1,
                1, 1,
                // Second triangle
                1, 1,
                1, 0,
                0, 0};
        // Each vertex pairs with the texture coordinate at the same index: top-left (-1,1) maps to
        // (0,0) and bottom-left (-1,-1) to (0,1), so texture v runs opposite to vertex y.
        ByteBuffer textureByteBuffer = ByteBuffer.allocateDirect(textures.length * 4);
        textureByteBuffer.order(ByteOrder.nativeOrder());
        textureBuffer = textureByteBuffer.asFloatBuffer();
        textureBuffer.put(textures);
        textureBuffer.position(0);
    }

    public void release() {
        renderer.release();
    }

    public void setOrientation(int rotation, boolean flipVertical) {
        this.rotation = rotation;
        this.flipVertical = flipVertical;
    }

    public void setTransformMatrix(float[] transformMatrix) {
        // Stores the caller's array itself, so later edits to it by the caller show up in the next
        // draw.
        this.transformMatrix = transformMatrix;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
