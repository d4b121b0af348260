/*
 * Declares a class with no fields, so its instances differ only by type.
 */
package com.alteza.app.data.event

class AltezaEventHangupCall
