// Short name of androidx.compose.runtime.internal.ComposableLambdaKt, as the bottom sheet and menu ComposableSingletons files use it.
package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

/**
 * composableLambdaInstance(key, tracked, block), typed by the caller. A Kotlin cast to a function type checks
 * its arity, and the real lambda reports arity 2 whatever its shape; a three-argument block is therefore
 * returned through a Function3 of arity 3 that calls the real lambda.
 */
object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> c(key: Int, tracked: Boolean, block: Any): T {
        val lambda = composableLambdaInstance(key, tracked, block)
        val threeArguments = if (block is FunctionBase<*>) block.arity == 3 else block is Function3<*, *, *, *>
        return (if (threeArguments) ScopedComposableLambda(lambda) else lambda) as T
    }
}

private class ScopedComposableLambda(private val lambda: ComposableLambda) :
    Function3<Any?, Composer, Int, Any?>, FunctionBase<Any?> {
    override val arity: Int get() = 3

    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = lambda.invoke(scope, composer, changed)
}
