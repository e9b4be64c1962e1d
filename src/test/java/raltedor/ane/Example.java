/*
 * Runs as a JUnit test to reuse AirHost's setup. For example, -Dcall="setAdMode,true;showAdBanner"
 * calls setAdMode(true) and then showAdBanner().
 */
package raltedor.ane;

import org.junit.Test;

import java.util.Arrays;

/**
 * The start: plays the AIR runtime and calls the functions given as
 * -Dcall="name,arg,...;name,..." (numbers become ints, true/false booleans, the rest strings),
 * printing each returned value; the AIR stand-in prints each status event.
 */
public class Example extends AirHost {

	@Test
	public void run() throws Exception {
		// An unset property gives one empty entry, which the check below skips.
		for (String call : System.getProperty("call", "").split(";")) {
			String[] parts = call.split(",");
			// Digit strings become Integers, so a value beyond the int range throws
			// NumberFormatException.
			Object[] args = Arrays.stream(parts).skip(1)
					.map(arg -> arg.matches("-?\\d+") ? (Object) Integer.valueOf(arg)
							: arg.matches("true|false") ? (Object) Boolean.valueOf(arg) : arg)
					.toArray();
			if (!parts[0].isEmpty()) {
				System.out.println(parts[0] + " returned " + call(parts[0], args));
			}
		}
	}
}
