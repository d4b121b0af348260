package region

import com.alteza.app.data.ProfileRegion

/** Regions by index letter (A-Z), then by name. */
class RegionComparator : Comparator<ProfileRegion> {
    override fun compare(a: ProfileRegion, b: ProfileRegion): Int {
        val byLetter = a.letter.orEmpty().uppercase().compareTo(b.letter.orEmpty().uppercase())
        return if (byLetter != 0) byLetter else a.name.orEmpty().compareTo(b.name.orEmpty())
    }
}
