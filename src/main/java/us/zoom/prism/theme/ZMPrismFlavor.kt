/*
 * Picks the color palette for the prism theme. Light and Dark return their palettes, while System
 * returns a default ZMPrismColors() that ZMPrismTheme replaces with Light or Dark before use.
 */
package us.zoom.prism.theme

import us.zoom.proguard.ZMPrismColors
import us.zoom.proguard.ZMPrismDarkColors
import us.zoom.proguard.ZMPrismLightColors

sealed class ZMPrismFlavor {
    abstract val colors: ZMPrismColors
    object System :ZMPrismFlavor() {
        override val colors: ZMPrismColors
            get() = ZMPrismColors()
    }
    object Light :ZMPrismFlavor() {
        override val colors: ZMPrismColors
            get() = ZMPrismLightColors.colors()
    }
    object Dark :ZMPrismFlavor() {
        override val colors: ZMPrismColors
            get() = ZMPrismDarkColors.colors()
    }
}
