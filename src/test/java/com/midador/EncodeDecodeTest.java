/*
 * Checks that Encode writes two characters per input character, that Decode reverses it, and that
 * characters it has no code for vanish.
 */
package com.midador;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.midador.decode.Decode;
import com.midador.encode.Encode;

public class EncodeDecodeTest {
	@Test
	public void sentenceRoundTripsAndUnknownCharactersAreDropped() {
		String sentence = "Best Score: 120, Math Game XYZ abcdefghijklmnopqrstuvwxyz 0123456789";
		String encoded = new Encode().encode(sentence);
		assertEquals(2 * sentence.length(), encoded.length());
		assertEquals(sentence, new Decode().decode(encoded));

		assertEquals("6P", new Encode().encode("0"));
		// The '!' and '?' are lost in the round trip, so only "ab1" comes back.
		assertEquals("ab1", new Decode().decode(new Encode().encode("a!b?1")));
	}
}
