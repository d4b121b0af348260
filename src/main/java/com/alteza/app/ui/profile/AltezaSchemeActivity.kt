/*
 * Shows a layout, reads three query parameters from the opening URI, and tells event-bus listeners
 * that a web flow has closed. The activity does nothing visible beyond that.
 */
package com.alteza.app.ui.profile

import android.os.Bundle
import com.alteza.app.AltezaApplication
import com.alteza.app.base.AltezaActivity
import com.alteza.app.data.event.AltezaEventWebClosed
import app.binding.SchemeBinding

/**
 * Handles an incoming URI. It posts AltezaEventWebClosed when the intent carries data, then always
 * finishes.
 */
class AltezaSchemeActivity : AltezaActivity() {
    private lateinit var binding: SchemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SchemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val data = intent.data
        if (data != null) {
            // getQueryParameter returns null for any parameter missing from the URI. The event
            // posted below does not carry any of these values.
            val paymode = data.getQueryParameter("paymode")
            val orderid = data.getQueryParameter("orderid")
            val status = data.getQueryParameter("status")
			
			StringBuilder().append("AltezaMainActivity initData payMode :").append(paymode).append(" orderid :").append(orderid).append("  status :").append(status)
			
            AltezaApplication.getEventBus().post(AltezaEventWebClosed())
        }
        finish()
    }
}
