package crypto

/**
 * The radar session's client id and secret are kept encoded in the source. This build does not
 * decode them: the value is handed on as it is, and the tile server this build runs against checks
 * no credential.
 */
object StringDecoder {
    fun decode(encoded: String, key: String): String = encoded
}
