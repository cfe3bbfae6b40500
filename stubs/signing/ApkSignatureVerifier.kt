// Stand-in for a Google Mobile Ads SDK internal (an ad service, not rebuilt here): reads an APK's signers from its JAR signature, one certificate chain each.
package signing

import com.google.android.gms.internal.ads.zzaok
import java.io.IOException
import java.security.cert.X509Certificate
import java.util.jar.JarFile

object ApkSignatureVerifier {
    @JvmStatic
    @Throws(zzaok::class, IOException::class)
    fun verify(path: String): Array<Array<X509Certificate>> {
        val signers = LinkedHashMap<List<X509Certificate>, Array<X509Certificate>>()
        JarFile(path, true).use { jar ->
            for (entry in jar.entries()) {
                if (entry.isDirectory || entry.name.startsWith("META-INF/")) continue
                // An entry's signers are known only once it has been read through.
                jar.getInputStream(entry).use { it.readBytes() }
                val codeSigners = entry.codeSigners ?: throw zzaok("Entry is not signed: " + entry.name)
                for (signer in codeSigners) {
                    val chain = signer.signerCertPath.certificates.map { it as X509Certificate }
                    signers.getOrPut(chain) { chain.toTypedArray() }
                }
            }
        }
        if (signers.isEmpty()) throw zzaok("No signed entries")
        return signers.values.toTypedArray()
    }
}
