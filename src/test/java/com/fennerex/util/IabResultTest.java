/*
 * Checks the message format and success flag that IabResult is expected to build from IabHelper's
 * response descriptions, including codes outside the table.
 */
package com.fennerex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IabResultTest {

	@Test
	public void messageCarriesTheResponseDescriptionAndOnlyZeroSucceeds() {
		IabResult ok = new IabResult(0, "Setup done");
		assertEquals("Setup done (response: 0:OK)", ok.getMessage());
		assertTrue(ok.isSuccess());

		// A blank message is expected to give only the code's description, while code 0 with a
		// real message gets the description appended in brackets.
		IabResult notOwned = new IabResult(8, " ");
		assertEquals("8:Item not owned", notOwned.getMessage());
		assertTrue(notOwned.isFailure());

		// -1 and 9 fall outside IabHelper's nine-entry table (codes 0 to 8), so both are expected
		// to map to Unknown.
		assertEquals("-1:Unknown", new IabResult(-1, null).getMessage());
		assertFalse(new IabResult(-1, null).isSuccess());
		assertEquals("9:Unknown", new IabResult(9, "").getMessage());
	}
}
