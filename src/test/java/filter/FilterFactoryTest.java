/*
 * Checks FilterFactory.createFilter. Each named key should give its filter class, each title after
 * the first in R.array.filter_title should give a MultiTextureFilter loaded with a matching
 * shader, and the first title should give the plain BaseImageFilter. The test also checks that
 * MirrorFilter loads left_mirror.frag.
 */
package filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import gl.egl.GlUtil;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import xyz.talvenor.magiccamera.R;
import xyz.talvenor.magiccamera.filter.MirrorFilter;

@RunWith(RobolectricTestRunner.class)
public class FilterFactoryTest {
    @Test
    public void eachKeyGetsItsFilter() {
        // Besides the literal names, the map also covers the factory's BEAUTY and STANDARD
        // constants; STANDARD should give the plain BaseImageFilter.
        Map<String, Class<?>> keys = Map.ofEntries(
                Map.entry("Bilateral", BilateralFilter.class), Map.entry("Invert", InvertFilter.class),
                Map.entry("Matrix", ColorMatrixFilter.class), Map.entry("Sepia Tone", SepiaToneFilter.class),
                Map.entry("Contrast", ContrastFilter.class), Map.entry("Crosshatch", CrosshatchFilter.class),
                Map.entry("Exposure", ExposureFilter.class), Map.entry("Gamma", GammaFilter.class),
                Map.entry("Grayscale", GrayscaleFilter.class), Map.entry("Hue", HueFilter.class),
                Map.entry("Kuwahara", KuwaharaFilter.class), Map.entry("Monochrome", MonochromeFilter.class),
                Map.entry("Saturation", SaturationFilter.class), Map.entry("Sharpen", SharpnessFilter.class),
                Map.entry("WhiteBalance", WhiteBalanceFilter.class),
                Map.entry("Bulge Distortion", BulgeDistortionFilter.class),
                Map.entry("CGA Color space", CgaColorSpaceFilter.class),
                Map.entry("Color Balance", ColorBalanceFilter.class), Map.entry("Brightness", BrightnessFilter.class),
                Map.entry(FilterFactory.BEAUTY, BeautyFilter.class), Map.entry(FilterFactory.STANDARD, BaseImageFilter.class));
        // The key is the assertion message, so a failure names the key that was mapped wrongly.
        // assertSame compares the Class objects by identity.
        keys.forEach((key, type) -> assertSame(key, type, FilterFactory.INSTANCE.createFilter(key).getClass()));
    }

    /** Titles 1 to 17 of R.array.filter_title, each with its shader, in FilterFactory's order. */
    @Test
    public void eachTitleGetsItsTextureShader() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String[] titles = resources.getStringArray(R.array.filter_title);
        // shaders[i - 1] pairs with titles[i] because title 0 has no shader. For example,
        // titles[1] goes with "ifamaro" and titles[17] with "iflordkelvin".
        String[] shaders = {"ifamaro", "ifrise", "ifhudson", "ifxproii", "ifsierra", "iflomofi", "ifearlybird",
                "ifsutro", "iftoaster", "ifbrannan", "ifinkwell", "ifwalden", "ifhefe", "ifvalencia", "ifnashville",
                "if1977", "iflordkelvin"};
        // 18 titles means 17 shader titles plus title 0, which matches the 17 entries above.
        assertEquals(18, titles.length);
        for (int i = 1; i < titles.length; i++) {
            BaseImageFilter filter = FilterFactory.INSTANCE.createFilter(titles[i]);
            assertSame(titles[i], MultiTextureFilter.class, filter.getClass());
            // The expected source is what GlUtil.loadShaderSource reads for name + ".frag". That
            // means the filter has to hold exactly that string as its fragment shader.
            assertEquals(titles[i], GlUtil.loadShaderSource(shaders[i - 1] + ".frag", resources), filter.fragmentShader);
        }
        // Title 0 falls outside the texture filters and gives the standard filter.
        assertSame(BaseImageFilter.class, FilterFactory.INSTANCE.createFilter(titles[0]).getClass());
    }

    @Test
    public void mirrorFiltersGetTheirFragmentShadersSource() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // With these getInstance arguments, the mirror filter is expected to use left_mirror.frag.
        assertEquals(GlUtil.loadShaderSource("left_mirror.frag", resources),
                MirrorFilter.Companion.getInstance(resources, 270, 90).fragmentShader);
    }
}
