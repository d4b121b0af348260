package v7

/** Sets a field of an object that offers no setter for it (e.g. the push SDK's notification id). */
object NotificationHelper {
    @JvmStatic
    fun setProperty(target: Any, name: String, value: Any?) {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                field.set(target, value)
                return
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }
}
