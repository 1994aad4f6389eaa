/*
 * Adapts a Java-style call with an explicit composer to ZMStandardBottomSheet. The body runs
 * inside the caller's composer through runComposable, and each lambda that takes a composer is
 * turned into a composable with asComposable. For each parameter whose bit is set in defaults, the
 * default is passed instead of the given value. The changed flags are accepted but not used.
 */
package us.zoom.prism.widgets.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import us.zoom.proguard.asComposable
import us.zoom.proguard.runComposable
import us.zoom.proguard.takesDefault

/** The name the bottom sheet and menu samples call the compiled forms of this package's bottom sheets by. */
typealias ZMPrismBottomSheetKt = ZMPrismBottomSheetCompiled

/**
 * ZMStandardBottomSheet in the compiled form the bottom sheet and menu samples call; bit i of defaults takes the default
 * of parameter i.
 */
object ZMPrismBottomSheetCompiled {
    /**
     * Bit i stands for parameter position i. Bits 2 (sheetContent), 8 (fullScreenCloseIconAcc) and
     * 10 (content) are never tested, so those arguments are always passed as given. For example,
     * defaults = 3 sets bits 0 and 1, giving Modifier and a newly remembered sheet state while
     * everything else comes from the arguments.
     */
    @JvmStatic
    fun ZMStandardBottomSheet(
        modifier: Modifier?,
        scaffoldState: BottomSheetScaffoldState?,
        sheetContent: (ColumnScope, Composer, Int) -> Unit,
        variations: ZMBottomSheetVariations?,
        sheetPeekHeight: Dp,
        customSheetContainerColor: Color?,
        customContainerColor: Color?,
        fullScreenTitle: String?,
        fullScreenCloseIconAcc: String,
        fullScreenActions: ((RowScope, Composer, Int) -> Unit)?,
        content: (PaddingValues, Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = runComposable(composer) {
        // A null modifier, scaffoldState, variations or fullScreenTitle whose bit is clear throws
        // NullPointerException at the !! operator. The two custom colours pass null straight
        // through.
        ZMStandardBottomSheet(
            modifier = if (defaults.takesDefault(0)) Modifier else modifier!!,
            scaffoldState = if (defaults.takesDefault(1)) rememberZMStandardBottomSheetState() else scaffoldState!!,
            sheetContent = sheetContent.asComposable(),
            variations = if (defaults.takesDefault(3)) ZMBottomSheetVariations.Default else variations!!,
            sheetPeekHeight = if (defaults.takesDefault(4)) BottomSheetDefaults.SheetPeekHeight else sheetPeekHeight,
            customSheetContainerColor = if (defaults.takesDefault(5)) null else customSheetContainerColor,
            customContainerColor = if (defaults.takesDefault(6)) null else customContainerColor,
            fullScreenTitle = if (defaults.takesDefault(7)) "" else fullScreenTitle!!,
            fullScreenCloseIconAcc = fullScreenCloseIconAcc,
            fullScreenActions = if (defaults.takesDefault(9)) ({}) else fullScreenActions.asComposable(),
            content = content.asComposable()
        )
    }
}
