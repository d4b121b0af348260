package com.alteza.app.base

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A day as the screens show it: yyyy-MM-dd, from milliseconds. */
fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
