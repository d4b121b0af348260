/*
 * Holds a userId field, mutable and defaulting to 0, and nothing else.
 */
package com.alteza.app.data.event

class AltezaEventBlockSync(var userId: Long = 0)
