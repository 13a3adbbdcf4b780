/*
 * A country entry from the server: numeric id and display name.
 */
package com.norderia.jiejzing206.net.common.vo

class CountryVO(var id: Long = 0, var name: String = "")
