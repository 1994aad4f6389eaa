// Short names of kotlin.jvm.functions, as the bottom sheet and menu ComposableSingletons files use them.
package je

typealias a_2<R> = Function0<R>
typealias p_2<P1, P2, R> = Function2<P1, P2, R>
typealias q_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
