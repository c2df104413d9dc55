package com.bratetia.blureffect

/** The attributes that NativeViewLarge reads from its layout, by index. */
object StyleableAttrs {
    val attrs = intArrayOf(R.attr.boolAttr)
}
