package com.norderia.jiejzing206.entity

/**
 * One tool search result: tag is the ToolsActivity route, icon a mipmap id.
 */
class ToolSearchEntity(@JvmField val tag: Int, @JvmField val icon: Int, @JvmField val name: String)
