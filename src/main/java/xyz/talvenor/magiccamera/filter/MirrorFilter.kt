/*
 * Builds a filter that pairs a shared vertex shader with one of four mirror fragment shaders,
 * chosen by a rotation in degrees. The three-argument getInstance reduces rotation against
 * baseRotation and hands the result to the two-argument one.
 */
package xyz.talvenor.magiccamera.filter

import android.content.res.Resources
import filter.BaseImageFilter
import gl.egl.GlUtil

class MirrorFilter(vertexShader: String, fragmentShader: String) :
    BaseImageFilter(vertexShader, fragmentShader) {

    companion object {
        /**
         * 旋转角度
         */
        const val ROTATION_0 = 0
        const val ROTATION_90 = 90
        const val ROTATION_180 = 180
        const val ROTATION_270 = 270

        fun getInstance(resources: Resources, rotation: Int): MirrorFilter {
            val fragmentShader: String
            // Only exact 90, 180 and 270 select their own shader; 0 and any other value, such as
            // 45 or 360, fall to the right mirror.
            when (rotation) {
                ROTATION_180 -> fragmentShader = "left_mirror.frag"
                ROTATION_270 -> fragmentShader = "top_mirror.frag"
                ROTATION_90 -> fragmentShader = "bottom_mirror.frag"
                else -> fragmentShader = "right_mirror.frag"
            }
            val vertexShader = GlUtil.loadShaderSource("vertex.glsl", resources)
            return MirrorFilter(vertexShader, GlUtil.loadShaderSource(fragmentShader, resources))
        }

        fun getInstance(resources: Resources, rotation: Int, baseRotation: Int): MirrorFilter {
            // Uses rotation relative to baseRotation; for example 270 and 90 give 180, the left
            // mirror; 90 and 270 give 180 too (the difference is taken modulo 360 into 0..359).
            return getInstance(resources, Math.floorMod(rotation - baseRotation, 360))
        }
    }
}
