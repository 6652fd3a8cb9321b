/*
 * Checks that subZeroAndDot drops trailing fractional zeros, and the dot when nothing is left
 * after it, and that uniqueName gives distinct lowercase-hex names.
 */
package common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class FileNameUtilTest {
    @Test
    fun pricesLoseTrailingZerosAndTheDotButKeepIntegerZeros() {
        assertEquals("79.2", FileNameUtil.subZeroAndDot("79.20"))
        assertEquals("80", FileNameUtil.subZeroAndDot("80.00"))
        assertEquals("100", FileNameUtil.subZeroAndDot("100"))
        // Leading zeros and zeros inside the number stay: "0.05" comes back unchanged.
        assertEquals("0.05", FileNameUtil.subZeroAndDot("0.05"))
    }

    @Test
    fun eachResultFileGetsItsOwnName() {
        val name = FileNameUtil.uniqueName()
        assertNotEquals(name, FileNameUtil.uniqueName())
        assert(name.matches(Regex("[0-9a-f]+")))
    }
}
