package com.norderia.jiejzing206.entity

/**
 * A local audio file: its title and path.
 */
data class MusicInfo(val name: String, val path: String)
