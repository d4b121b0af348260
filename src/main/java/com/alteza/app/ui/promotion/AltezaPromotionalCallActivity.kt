package com.alteza.app.ui.promotion

import android.os.Bundle
import com.alteza.app.base.AltezaActivity

/** The induced ("promotional") incoming call. It keeps the time it was shown, which the call handler reads. */
class AltezaPromotionalCallActivity : AltezaActivity() {

    companion object {
        /** When the induced call was last shown (ms); CallEventHandler times it out from here. */
        var inducedCallShownAt = 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inducedCallShownAt = System.currentTimeMillis()
    }
}
