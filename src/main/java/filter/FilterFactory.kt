/*
 * Maps a filter key string to a newly built image filter object. The single method loads a title
 * array from the app resources, then walks a long if-else chain. It first tries nineteen fixed
 * English keys, each tied to its own filter class. It then tries entries 1 through 17 of the title
 * array, each tied to a MultiTextureFilter built from a .frag file name and an ordered array of
 * mipmap resource ids, then the Beauty key, and finally falls back to BaseImageFilter. Every
 * branch passes the same ResourcesProvider.resources object into the filter it builds, and the
 * first matching comparison decides the result, so the order of the checks is part of the mapping.
 */
package filter

import common.ResourcesProvider
import xyz.talvenor.magiccamera.R

/**
 * Singleton whose only fields are the two constants; createFilter keeps nothing between calls, so
 * each call constructs a fresh filter instance and hands it to the caller.
 */
object FilterFactory {
    const val STANDARD = "Standard"
    /**
     * Compared only after all nineteen literal keys and title entries 1 to 17 have failed. If one
     * of those title entries also read "Beauty", its MultiTextureFilter branch would be chosen and
     * BeautyFilter would never be built for that key.
     */
    const val BEAUTY = "Beauty"

    /**
     * Never returns null: a key that matches nothing ends in the BaseImageFilter branch.
     * Comparisons use Kotlin string equality, which is exact and case-sensitive, so "hue" or "Hue
     * " with a trailing space both fall through to the default. Example: "Gamma" fails the first
     * seven literal checks, matches the eighth and returns a GammaFilter without any title entry
     * being compared.
     */
    fun createFilter(curFilterKey: String): BaseImageFilter {
        // The title array is fetched on every call, before any comparison, even when a literal key
        // such as "Bilateral" matches first. Its entries are read lazily as the chain proceeds: a
        // key that matches no literal is compared with index 1, then 2, and so on, stopping at the
        // first equal entry. An unknown key therefore reads every index up to 17, so the array
        // needs at least 18 entries for such keys to reach the Beauty and default branches, or
        // indexing throws. Index 0 is never compared, so a key equal only to that entry reaches
        // the default.
        val filterNames = ResourcesProvider.resources.getStringArray(R.array.filter_title)
        // The nested if-else works as an ordered lookup table. Because the nineteen literal keys
        // are checked first, a key that equals both a literal and one of the resource titles gets
        // the literal's filter. The literal keys do not depend on the resource array, while the
        // later branches match whatever text the array holds for the current resource
        // configuration, so those keys change if the array's entries change.
        return if (curFilterKey == "Bilateral") BilateralFilter(ResourcesProvider.resources) else
            if (curFilterKey == "Invert") InvertFilter(ResourcesProvider.resources) else
                if (curFilterKey == "Matrix") ColorMatrixFilter(ResourcesProvider.resources) else
                    if (curFilterKey == "Sepia Tone") SepiaToneFilter(ResourcesProvider.resources) else
                        if (curFilterKey == "Contrast") ContrastFilter(ResourcesProvider.resources) else
                            if (curFilterKey == "Crosshatch") CrosshatchFilter(ResourcesProvider.resources) else
                                if (curFilterKey == "Exposure") ExposureFilter(ResourcesProvider.resources) else
                                    if (curFilterKey == "Gamma") GammaFilter(ResourcesProvider.resources) else
                                        if (curFilterKey == "Grayscale") GrayscaleFilter(ResourcesProvider.resources) else
                                            if (curFilterKey == "Hue") HueFilter(ResourcesProvider.resources) else
                                                if (curFilterKey == "Kuwahara") KuwaharaFilter(ResourcesProvider.resources) else
                                                    if (curFilterKey == "Monochrome") MonochromeFilter(ResourcesProvider.resources) else
                                                        if (curFilterKey == "Saturation") SaturationFilter(ResourcesProvider.resources) else
                                                            if (curFilterKey == "Sharpen") SharpnessFilter(ResourcesProvider.resources) else
                                                                if (curFilterKey == "WhiteBalance") WhiteBalanceFilter(ResourcesProvider.resources) else
                                                                    if (curFilterKey == "Bulge Distortion") BulgeDistortionFilter(ResourcesProvider.resources) else
                                                                        if (curFilterKey == "CGA Color space") CgaColorSpaceFilter(ResourcesProvider.resources) else
                                                                            if (curFilterKey == "Color Balance") ColorBalanceFilter(ResourcesProvider.resources) else
                                                                                if (curFilterKey == "Brightness") BrightnessFilter(ResourcesProvider.resources) else
                                                                                    if (curFilterKey == filterNames[1])
                                                                                        // Reached when the key matched none of the nineteen
                                                                                        // literals and equals title index 1. It builds a
                                                                                        // MultiTextureFilter from the name "ifamaro.frag"
                                                                                        // and three mipmap ids. The ids go in as an ordered
                                                                                        // array, so their order is part of what
                                                                                        // MultiTextureFilter receives: swapping two entries
                                                                                        // hands each image the other's position.
                                                                                        MultiTextureFilter(
                                                                                            ResourcesProvider.resources,
                                                                                            "ifamaro.frag", intArrayOf(
                                                                                                R.mipmap.black_board1024,
                                                                                                R.mipmap.overlay_map,
                                                                                                R.mipmap.amaro_map
                                                                                            )
                                                                                        ) else
                                                                                        if (curFilterKey == filterNames[2])
                                                                                            // Title index 2, reached only after the index 1
                                                                                            // comparison fails. It has the same shape as the
                                                                                            // index 1 branch, and the first two ids,
                                                                                            // black_board1024 and overlay_map, are the same
                                                                                            // resources in the same positions; only the file
                                                                                            // name and the third id differ.
                                                                                            MultiTextureFilter(
                                                                                                ResourcesProvider.resources,
                                                                                                "ifrise.frag", intArrayOf(
                                                                                                    R.mipmap.black_board1024,
                                                                                                    R.mipmap.overlay_map,
                                                                                                    R.mipmap.rise_map
                                                                                                )
                                                                                            ) else
                                                                                            if (curFilterKey == filterNames[3])
                                                                                                // Title index 3. For example, a key equal to
                                                                                                // filterNames[3] passes the nineteen literal checks
                                                                                                // and the index 1 and 2 comparisons, then lands
                                                                                                // here. It passes three ids, with overlay_map again
                                                                                                // in the middle position as in the two branches
                                                                                                // above.
                                                                                                MultiTextureFilter(
                                                                                                    ResourcesProvider.resources,
                                                                                                    "ifhudson.frag",
                                                                                                    intArrayOf(
                                                                                                        R.mipmap.hudson_background,
                                                                                                        R.mipmap.overlay_map,
                                                                                                        R.mipmap.hudson_map
                                                                                                    )
                                                                                                ) else
                                                                                                if (curFilterKey == filterNames[4])
                                                                                                    // Title index 4 passes only two ids, so the array
                                                                                                    // given to MultiTextureFilter is shorter than in the
                                                                                                    // three-image branches above. Here vignette_map sits
                                                                                                    // in the second position rather than overlay_map.
                                                                                                    MultiTextureFilter(
                                                                                                        ResourcesProvider.resources,
                                                                                                        "ifxproii.frag",
                                                                                                        intArrayOf(
                                                                                                            R.mipmap.xpro_map,
                                                                                                            R.mipmap.vignette_map
                                                                                                        )
                                                                                                    ) else
                                                                                                    if (curFilterKey == filterNames[5])
                                                                                                        // Title index 5 uses "ifsierra.frag" with three ids.
                                                                                                        // overlay_map is again in the second position,
                                                                                                        // matching the layout of indexes 1 to 3, with a
                                                                                                        // vignette resource first and a map resource last.
                                                                                                        MultiTextureFilter(
                                                                                                            ResourcesProvider.resources,
                                                                                                            "ifsierra.frag",
                                                                                                            intArrayOf(
                                                                                                                R.mipmap.sierra_vignette,
                                                                                                                R.mipmap.overlay_map,
                                                                                                                R.mipmap.sierra_map
                                                                                                            )
                                                                                                        ) else
                                                                                                        if (curFilterKey == filterNames[6])
                                                                                                            // Title index 6 has the same two-id layout as index
                                                                                                            // 4: a branch-specific map first and the shared
                                                                                                            // vignette_map second.
                                                                                                            MultiTextureFilter(
                                                                                                                ResourcesProvider.resources,
                                                                                                                "iflomofi.frag",
                                                                                                                intArrayOf(
                                                                                                                    R.mipmap.lomo_map,
                                                                                                                    R.mipmap.vignette_map
                                                                                                                )
                                                                                                            ) else
                                                                                                            if (curFilterKey == filterNames[7])
                                                                                                                // Title index 7 passes five ids, the largest set up
                                                                                                                // to this point in the chain. vignette_map is third
                                                                                                                // here rather than second, so a resource shared
                                                                                                                // between branches does not hold a fixed position
                                                                                                                // across them.
                                                                                                                MultiTextureFilter(
                                                                                                                    ResourcesProvider.resources,
                                                                                                                    "ifearlybird.frag",
                                                                                                                    intArrayOf(
                                                                                                                        R.mipmap.early_bird_curves,
                                                                                                                        R.mipmap.earlybird_overlay_map,
                                                                                                                        R.mipmap.vignette_map,
                                                                                                                        R.mipmap.earlybird_blowout,
                                                                                                                        R.mipmap.earlybird_map
                                                                                                                    )
                                                                                                                ) else
                                                                                                                if (curFilterKey == filterNames[8])
                                                                                                                    // Title index 8 passes six ids, and soft_light
                                                                                                                    // appears at both the third and fourth positions, so
                                                                                                                    // one resource fills two slots of the array.
                                                                                                                    // Removing either copy would shift sutro_edge_burn
                                                                                                                    // and sutro_curves one place earlier and change what
                                                                                                                    // each position receives.
                                                                                                                    MultiTextureFilter(
                                                                                                                        ResourcesProvider.resources,
                                                                                                                        "ifsutro.frag",
                                                                                                                        intArrayOf(
                                                                                                                            R.mipmap.vignette_map,
                                                                                                                            R.mipmap.sutro_metal,
                                                                                                                            R.mipmap.soft_light,
                                                                                                                            R.mipmap.soft_light,
                                                                                                                            R.mipmap.sutro_edge_burn,
                                                                                                                            R.mipmap.sutro_curves
                                                                                                                        )
                                                                                                                    ) else
                                                                                                                    if (curFilterKey == filterNames[9])
                                                                                                                        // Title index 9 passes five distinct ids, all with
                                                                                                                        // the toaster prefix. None of them appears in any
                                                                                                                        // other branch of this chain, so changing them
                                                                                                                        // affects only this key.
                                                                                                                        MultiTextureFilter(
                                                                                                                            ResourcesProvider.resources,
                                                                                                                            "iftoaster.frag",
                                                                                                                            intArrayOf(
                                                                                                                                R.mipmap.toaster_metal,
                                                                                                                                R.mipmap.toaster_soft_light,
                                                                                                                                R.mipmap.toaster_curves,
                                                                                                                                R.mipmap.toaster_overlay_map_warm,
                                                                                                                                R.mipmap.toaster_color_shift
                                                                                                                            )
                                                                                                                        ) else
                                                                                                                        if (curFilterKey == filterNames[10])
                                                                                                                            // Title index 10 passes five ids, all with the
                                                                                                                            // brannan prefix, in the order process, blowout,
                                                                                                                            // contrast, luma, screen. As elsewhere, that order
                                                                                                                            // is exactly what MultiTextureFilter receives.
                                                                                                                            MultiTextureFilter(
                                                                                                                                ResourcesProvider.resources,
                                                                                                                                "ifbrannan.frag",
                                                                                                                                intArrayOf(
                                                                                                                                    R.mipmap.brannan_process,
                                                                                                                                    R.mipmap.brannan_blowout,
                                                                                                                                    R.mipmap.brannan_contrast,
                                                                                                                                    R.mipmap.brannan_luma,
                                                                                                                                    R.mipmap.brannan_screen
                                                                                                                                )
                                                                                                                            ) else
                                                                                                                            if (curFilterKey == filterNames[11])
                                                                                                                                // Title index 11 passes a one-element array, the
                                                                                                                                // smallest input handed to MultiTextureFilter
                                                                                                                                // anywhere in the chain.
                                                                                                                                MultiTextureFilter(
                                                                                                                                    ResourcesProvider.resources,
                                                                                                                                    "ifinkwell.frag",
                                                                                                                                    intArrayOf(R.mipmap.inkwell_map)
                                                                                                                                ) else
                                                                                                                                if (curFilterKey == filterNames[12])
                                                                                                                                    // Title index 12 passes two ids, with the shared
                                                                                                                                    // vignette_map second, as in indexes 4 and 6.
                                                                                                                                    MultiTextureFilter(
                                                                                                                                        ResourcesProvider.resources,
                                                                                                                                        "ifwalden.frag",
                                                                                                                                        intArrayOf(
                                                                                                                                            R.mipmap.walden_map,
                                                                                                                                            R.mipmap.vignette_map
                                                                                                                                        )
                                                                                                                                    ) else
                                                                                                                                    if (curFilterKey == filterNames[13])
                                                                                                                                        // Title index 13 passes five ids. edge_burn here is
                                                                                                                                        // a different resource from the sutro_edge_burn used
                                                                                                                                        // at index 8, and the other four ids all carry the
                                                                                                                                        // hefe prefix.
                                                                                                                                        MultiTextureFilter(
                                                                                                                                            ResourcesProvider.resources,
                                                                                                                                            "ifhefe.frag",
                                                                                                                                            intArrayOf(
                                                                                                                                                R.mipmap.edge_burn,
                                                                                                                                                R.mipmap.hefe_map,
                                                                                                                                                R.mipmap.hefe_gradient_map,
                                                                                                                                                R.mipmap.hefe_soft_light,
                                                                                                                                                R.mipmap.hefe_metal
                                                                                                                                            )
                                                                                                                                        ) else
                                                                                                                                        if (curFilterKey == filterNames[14])
                                                                                                                                            // Title index 14 passes two ids, both specific to
                                                                                                                                            // this branch: a map first and a gradient map
                                                                                                                                            // second.
                                                                                                                                            MultiTextureFilter(
                                                                                                                                                ResourcesProvider.resources,
                                                                                                                                                "ifvalencia.frag",
                                                                                                                                                intArrayOf(
                                                                                                                                                    R.mipmap.valencia_map,
                                                                                                                                                    R.mipmap.valencia_gradient_map
                                                                                                                                                )
                                                                                                                                            ) else
                                                                                                                                            if (curFilterKey == filterNames[15])
                                                                                                                                                // Title index 15 passes a single id, so its array
                                                                                                                                                // has one element, like indexes 11, 16 and 17.
                                                                                                                                                MultiTextureFilter(
                                                                                                                                                    ResourcesProvider.resources,
                                                                                                                                                    "ifnashville.frag",
                                                                                                                                                    intArrayOf(R.mipmap.nashville_map)
                                                                                                                                                ) else
                                                                                                                                                if (curFilterKey == filterNames[16])
                                                                                                                                                    // Title index 16 passes a single id; the .frag name
                                                                                                                                                    // and the mipmap name are used as they stand.
                                                                                                                                                    MultiTextureFilter(
                                                                                                                                                        ResourcesProvider.resources,
                                                                                                                                                        "if1977.frag",
                                                                                                                                                        intArrayOf(R.mipmap.if1977_map)
                                                                                                                                                    ) else
                                                                                                                                                    if (curFilterKey == filterNames[17]) {
                                                                                                                                                        // Title index 17 is the last title entry compared.
                                                                                                                                                        // The braces around this branch only wrap its
                                                                                                                                                        // expression and do not change the value returned. A
                                                                                                                                                        // key that gets past this check has matched no title
                                                                                                                                                        // from index 1 to 17 and none of the nineteen
                                                                                                                                                        // literals.
                                                                                                                                                        MultiTextureFilter(
                                                                                                                                                            ResourcesProvider.resources,
                                                                                                                                                            "iflordkelvin.frag",
                                                                                                                                                            intArrayOf(R.mipmap.kelvin_map)
                                                                                                                                                        )
                                                                                                                                                    } else
                                                                                                                                                        if (curFilterKey == BEAUTY)
                                                                                                                                                            // Built only when the key equals BEAUTY. Otherwise
                                                                                                                                                            // the final else constructs a BaseImageFilter, so
                                                                                                                                                            // empty, misspelled or unknown keys all produce a
                                                                                                                                                            // plain BaseImageFilter rather than an error,
                                                                                                                                                            // provided the title array is long enough for the
                                                                                                                                                            // earlier index checks to run.
                                                                                                                                                            BeautyFilter(
                                                                                                                                                                ResourcesProvider.resources
                                                                                                                                                            ) else
                                                                                                                                                            BaseImageFilter(
                                                                                                                                                                ResourcesProvider.resources
                                                                                                                                                            )
    }
}
