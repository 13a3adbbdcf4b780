/*
 * Single-method callback handing on a text result; Kotlin lambdas convert to it.
 */
package com.norderia.jiejzing206.entity

fun interface IDialogCallBack {
    fun ok(text: String)
}
