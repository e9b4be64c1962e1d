/*
 * Hashes text with the platform's MD5 and renders the digest as fixed-width lowercase hex.
 */
package raltedor.ane;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/**
	 * Lowercase hex MD5 of the string's bytes, 32 characters.
	 */
	public static String hexdigit(String text){
		try {
			// getBytes uses the default charset, so non-ASCII text hashes according to it.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
			// Signum 1 reads the 16 bytes as unsigned, and %032x restores leading zeros the number
			// would drop.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
