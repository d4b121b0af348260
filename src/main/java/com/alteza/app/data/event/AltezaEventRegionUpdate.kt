/*
 * Holds one mutable, non-null RegionVO value and has no behaviour.
 */
package com.alteza.app.data.event

import com.alteza.app.data.RegionVO

class AltezaEventRegionUpdate(var region: RegionVO)
