package com.alteza.app.data

/** A gift a profile received: the received-gifts adapter's name for UserGift. */
typealias ProfileGift = UserGift
