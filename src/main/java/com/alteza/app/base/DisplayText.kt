package com.alteza.app.base

/** Text carrying HTML markup, as it is shown. */
fun String.toDisplayText(): CharSequence = MainThreadUtil.fromHtml(this)
