// Short name of kotlin.Unit, as the recovered ComposableSingletons files use it (v_2.a: see shortnames).
package xd

typealias v_2 = Unit
