package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs content with the composer of a compiled-form caller, as a group of its own.
 */
fun runComposable(composer: Composer, content: @Composable () -> Unit) =
    content.asComposable<(Composer, Int) -> Unit>()(composer, 0)

/**
 * A compiled-form lambda as the composable function type it is; unlike a cast, this does not check the
 * function's arity, which a composable lambda does not report truly.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.asComposable(): T = this as T

/** Whether this defaults mask of a compiled call asks for the default of parameter index. */
fun Int.takesDefault(index: Int): Boolean = this and (1 shl index) != 0
