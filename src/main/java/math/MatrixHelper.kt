package math

/** A 3x3 matrix of row-major values, as android.graphics.Matrix.getValues gives them. */
class MatrixHelper(private val v: FloatArray) {

    fun values(): FloatArray = v.copyOf()

    /** The inverse matrix; a singular matrix gives the identity. */
    fun inverse(): MatrixHelper {
        val a = v[0]; val b = v[1]; val c = v[2]
        val d = v[3]; val e = v[4]; val f = v[5]
        val g = v[6]; val h = v[7]; val i = v[8]
        val c00 = e * i - f * h
        val c01 = c * h - b * i
        val c02 = b * f - c * e
        val det = a * c00 + b * (f * g - d * i) + c * (d * h - e * g)
        if (det == 0f) return MatrixHelper(floatArrayOf(1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
        val r = floatArrayOf(
            c00, c01, c02,
            f * g - d * i, a * i - c * g, c * d - a * f,
            d * h - e * g, b * g - a * h, a * e - b * d
        )
        for (k in r.indices) r[k] /= det
        return MatrixHelper(r)
    }
}
