package com.alteza.pictureservice.view

import android.content.Context
import android.util.AttributeSet

/**
 * The picture view for user heads and country flags.
 */
class FCHeadImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FCImageView(context, attrs, defStyleAttr) {
    /** The name of the user whose head is shown (the match page shows it under its ring). */
    var name: String? = null
}
