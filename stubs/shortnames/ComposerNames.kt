// Member spellings that the bottom sheet and menu ComposableSingletons files use on real library objects, each handing on
// to the real member. Brought into those files by `import shortnames.*`.
@file:OptIn(InternalComposeApi::class)

package shortnames

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun Composer.c(): Boolean = skipping

fun Composer.h() = skipToGroupEnd()

@Suppress("DEPRECATION")
fun Composer.C(key: Int) = startReplaceableGroup(key)

@Suppress("DEPRECATION")
fun Composer.N() = endReplaceableGroup()

fun <T> Composer.J(local: CompositionLocal<T>): T = consume(local)

fun Composer.t(): Applier<*> = applier

fun Composer.f() = startReusableNode()

fun Composer.r(): Boolean = inserting

fun <T> Composer.Q(factory: () -> T) = createNode(factory)

fun Composer.d() = useNode()

fun Composer.I() = disableReusing()

fun Composer.l(value: Any?): Boolean = changed(value)

fun Composer.D(): Any? = rememberedValue()

fun Composer.x(value: Any?) = updateRememberedValue(value)

/** The companion itself, and its Empty marker. */
val Composer.Companion.a: Composer.Companion get() = this

fun Composer.Companion.a(): Any = Composer.Empty

/** Unit.INSTANCE */
val Unit.a: Unit get() = this

/** Modifier, the companion */
val Modifier.Companion.E2: Modifier get() = this

val Alignment.Companion.a: Alignment.Companion get() = this

fun Alignment.Companion.e(): Alignment = Center

fun BoxScope.d(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

val Icons.Filled.a: Icons.Filled get() = this

val Icons.AutoMirrored.Filled.a: Icons.AutoMirrored.Filled get() = this

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

fun <T> State<T>.getValue(): T = value
