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

/** The name the recovered samples call the compiled forms of this package's bottom sheets by. */
typealias ZMPrismBottomSheetKt = ZMPrismBottomSheetCompiled

/**
 * ZMStandardBottomSheet in the compiled form the recovered samples call; bit i of defaults takes the default
 * of parameter i.
 */
object ZMPrismBottomSheetCompiled {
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
        fun default(index: Int) = defaults and (1 shl index) != 0
        ZMStandardBottomSheet(
            modifier = if (default(0)) Modifier else modifier!!,
            scaffoldState = if (default(1)) rememberZMStandardBottomSheetState() else scaffoldState!!,
            sheetContent = sheetContent.asComposable(),
            variations = if (default(3)) ZMBottomSheetVariations.Default else variations!!,
            sheetPeekHeight = if (default(4)) BottomSheetDefaults.SheetPeekHeight else sheetPeekHeight,
            customSheetContainerColor = if (default(5)) null else customSheetContainerColor,
            customContainerColor = if (default(6)) null else customContainerColor,
            fullScreenTitle = if (default(7)) "" else fullScreenTitle!!,
            fullScreenCloseIconAcc = fullScreenCloseIconAcc,
            fullScreenActions = if (default(9)) ({}) else fullScreenActions.asComposable(),
            content = content.asComposable()
        )
    }
}
