/*
 * Holds one read-only Class reference, accepting any class type.
 */
package com.alteza.app.data.event

class AltezaEventRestartAc(val className: Class<*>)
