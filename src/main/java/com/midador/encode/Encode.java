/*
 * Converts text into a string of two-character VTA codes, one per supported character, which
 * Decode can reverse. Supported characters are ASCII letters of both cases, digits, colon, comma
 * and space; everything else is left out. The shared list is cleared first, so one instance must
 * not encode two strings at once.
 */
package com.midador.encode;

import java.util.ArrayList;

public class Encode {
	ArrayList<String> arrayList = new ArrayList<String>();
	/**
	 * The result is always twice as long as the number of supported characters, which keeps it
	 * even as Decode requires. Example: "Hi!" gives "g6" for H and "8D" for i, and '!' is dropped,
	 * so the result is "g68D".
	 */
	public String encode(String sentence) {
		arrayList.clear();
		for (int i = 0; i < sentence.length(); i++) {
			// Works per UTF-16 char, so a character outside the BMP arrives as two surrogate
			// halves, and both are dropped.
			String temp = "" + sentence.charAt(i);
			String kt = check(temp);
			// A null from check marks an unsupported character, which is lost from the output with
			// no error.
			if (kt != null) {
				arrayList.add(kt);
			}				
		}		
		// An empty or fully unsupported input returns "".
		String temp = "";
		for (int j = 0; j < arrayList.size(); j++) {
			temp = temp + arrayList.get(j);
		}
		return temp;
	}
	/**
	 * Returns the code for a one-character string, case-sensitive, so "a" gives "A5" while "A"
	 * gives "h7". Each branch must pair the same constant with the same character as Decode.check,
	 * or that character will not round-trip.
	 */
	private String check(String temp) {
		if (temp.equals("a")) {
			return VTA.aa.getCode();
		}
		if (temp.equals("b")) {
			return VTA.ab.getCode();
		}
		if (temp.equals("c")) {
			return VTA.ac.getCode();
		}
		if (temp.equals("d")) {
			return VTA.ad.getCode();
		}
		if (temp.equals("e")) {
			return VTA.ae.getCode();
		}
		if (temp.equals("f")) {
			return VTA.af.getCode();
		}
		if (temp.equals("g")) {
			return VTA.ag.getCode();
		}
		if (temp.equals("h")) {
			return VTA.ah.getCode();
		}
		if (temp.equals("i")) {
			return VTA.ai.getCode();
		}
		if (temp.equals("j")) {
			return VTA.aj.getCode();
		}
		if (temp.equals("k")) {
			return VTA.ak.getCode();
		}
		if (temp.equals("l")) {
			return VTA.al.getCode();
		}
		if (temp.equals("m")) {
			return VTA.am.getCode();
		}
		if (temp.equals("n")) {
			return VTA.an.getCode();
		}
		if (temp.equals("o")) {
			return VTA.ao.getCode();
		}
		if (temp.equals("p")) {
			return VTA.ap.getCode();
		}
		if (temp.equals("q")) {
			return VTA.aq.getCode();
		}
		if (temp.equals("r")) {
			return VTA.ar.getCode();
		}
		if (temp.equals("s")) {
			return VTA.as.getCode();
		}
		if (temp.equals("t")) {
			return VTA.at.getCode();
		}
		if (temp.equals("u")) {
			return VTA.au.getCode();
		}
		if (temp.equals("v")) {
			return VTA.av.getCode();
		}
		if (temp.equals("w")) {
			return VTA.aw.getCode();
		}
		if (temp.equals("x")) {
			return VTA.ax.getCode();
		}
		if (temp.equals("y")) {
			return VTA.ay.getCode();
		}
		if (temp.equals("z")) {
			return VTA.az.getCode();
		}
		if (temp.equals(":")) {
			return VTA.AA.getCode();
		}
		if (temp.equals(",")) {
			return VTA.BB.getCode();
		}
		if (temp.equals(" ")) {
			return VTA.CC.getCode();
		}
		if (temp.equals("A")) {
			return VTA.aA.getCode();
		}
		if (temp.equals("B")) {
			return VTA.aB.getCode();
		}
		if (temp.equals("C")) {
			return VTA.aC.getCode();
		}
		if (temp.equals("D")) {
			return VTA.aD.getCode();
		}
		if (temp.equals("E")) {
			return VTA.aE.getCode();
		}
		if (temp.equals("F")) {
			return VTA.aF.getCode();
		}
		if (temp.equals("G")) {
			return VTA.aG.getCode();
		}
		if (temp.equals("H")) {
			return VTA.aH.getCode();
		}
		if (temp.equals("I")) {
			return VTA.aI.getCode();
		}
		if (temp.equals("J")) {
			return VTA.aJ.getCode();
		}
		if (temp.equals("K")) {
			return VTA.aK.getCode();
		}
		if (temp.equals("L")) {
			return VTA.aL.getCode();
		}
		if (temp.equals("M")) {
			return VTA.aM.getCode();
		}
		if (temp.equals("N")) {
			return VTA.aN.getCode();
		}
		if (temp.equals("O")) {
			return VTA.aO.getCode();
		}
		if (temp.equals("P")) {
			return VTA.aP.getCode();
		}
		if (temp.equals("Q")) {
			return VTA.aQ.getCode();
		}
		if (temp.equals("R")) {
			return VTA.aR.getCode();
		}
		if (temp.equals("S")) {
			return VTA.aS.getCode();
		}
		if (temp.equals("T")) {
			return VTA.aT.getCode();
		}
		if (temp.equals("U")) {
			return VTA.aU.getCode();
		}
		if (temp.equals("V")) {
			return VTA.aV.getCode();
		}
		if (temp.equals("W")) {
			return VTA.aW.getCode();
		}
		if (temp.equals("X")) {
			return VTA.aX.getCode();
		}
		if (temp.equals("Y")) {
			return VTA.aY.getCode();
		}
		if (temp.equals("Z")) {
			return VTA.aZ.getCode();
		}
		if (temp.equals("0")) {
			return VTA.a0.getCode();
		}
		if (temp.equals("1")) {
			return VTA.a1.getCode();
		}
		if (temp.equals("2")) {
			return VTA.a2.getCode();
		}
		if (temp.equals("3")) {
			return VTA.a3.getCode();
		}
		if (temp.equals("4")) {
			return VTA.a4.getCode();
		}
		if (temp.equals("5")) {
			return VTA.a5.getCode();
		}
		if (temp.equals("6")) {
			return VTA.a6.getCode();
		}
		if (temp.equals("7")) {
			return VTA.a7.getCode();
		}
		if (temp.equals("8")) {
			return VTA.a8.getCode();
		}
		if (temp.equals("9")) {
			return VTA.a9.getCode();
		}
		// Reached by any character outside the table, for example '.' or a newline.
		return null;
	}	
}
