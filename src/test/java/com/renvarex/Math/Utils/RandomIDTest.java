/*
 * Checks that create(n) queues each id from 0 to n-1 once, that pop returns the next id without
 * taking it while remove drops it, that pop gives -1 when empty, and that push ignores a
 * duplicate.
 */
package com.renvarex.Math.Utils;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RandomIDTest {
	@Test
	public void createQueuesEachIdOnceAndPopPeeksWhileRemoveTakes() {
		RandomID randomID = new RandomID();
		randomID.create(20);
		assertEquals(20, randomID.size());
		Set<Integer> seen = new HashSet<Integer>();
		while (randomID.size() > 0) {
			int id = randomID.pop();
			assertEquals(id, randomID.pop());
			seen.add(id);
			randomID.remove();
		}
		assertEquals(20, seen.size());
		for (int i = 0; i < 20; i++) {
			assertEquals(true, seen.contains(i));
		}
		assertEquals(-1, randomID.pop());

		randomID.push(7);
		randomID.push(7);
		assertEquals(1, randomID.size());
		assertEquals(7, randomID.pop());
	}
}
