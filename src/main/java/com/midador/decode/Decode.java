/*
 * Turns text made by Encode back into characters. It reads the input as consecutive two-character
 * codes, matches each one against the VTA codes and appends the matching character. Pairs that
 * match no code are dropped without error. The list field is shared across calls, so one instance
 * must not decode two strings at once.
 */
package com.midador.decode;

import com.midador.encode.VTA;

import java.util.ArrayList;

public class Decode {
	/**
	 * Holds the decoded characters in input order until they are joined.
	 */
	ArrayList<String> arrayList = new ArrayList<String>();
	/**
	 * Precondition: sentence has even length, since substring(i, i+2) on the last odd character
	 * throws StringIndexOutOfBoundsException; an empty string gives "". Example: "g68D" yields
	 * "Hi".
	 */
	public String decode(String sentence) {
		arrayList.clear();
		for (int i = 0; i < sentence.length(); i++) {
			String temp = sentence.substring(i, i+2);
			String kt = check(temp);
			if (kt != null) {
				// check only returns one-character strings, so charAt(0) takes that character.
				arrayList.add("" + kt.charAt(0));
			}
			// With the loop's own increment, i advances by two, so pairs start at offsets 0, 2, 4
			// and so on; without this line, every odd offset would start an overlapping pair.
			i = i+1;			
		}		
		String temp = "";
		for (int j = 0; j < arrayList.size(); j++) {
			temp = temp + arrayList.get(j);
		}
		return temp;
	}
	/**
	 * Maps a code to its character by testing the VTA codes in turn. The test is case-sensitive,
	 * so "MH" gives "U" while "Mh" gives "Q". It returns null on no match, which decode treats as
	 * a pair to drop.
	 */
	private String check(String temp) {
		if (temp.equals(VTA.aa.getCode())) {
			return "a";
		}
		if (temp.equals(VTA.ab.getCode())) {
			return "b";
		}
		if (temp.equals(VTA.ac.getCode())) {
			return "c";
		}
		if (temp.equals(VTA.ad.getCode())) {
			return "d";
		}
		if (temp.equals(VTA.ae.getCode())) {
			return "e";
		}
		if (temp.equals(VTA.af.getCode())) {
			return "f";
		}
		if (temp.equals(VTA.ag.getCode())) {
			return "g";
		}
		if (temp.equals(VTA.ah.getCode())) {
			return "h";
		}
		if (temp.equals(VTA.ai.getCode())) {
			return "i";
		}
		if (temp.equals(VTA.aj.getCode())) {
			return "j";
		}
		if (temp.equals(VTA.ak.getCode())) {
			return "k";
		}
		if (temp.equals(VTA.al.getCode())) {
			return "l";
		}
		if (temp.equals(VTA.am.getCode())) {
			return "m";
		}
		if (temp.equals(VTA.an.getCode())) {
			return "n";
		}
		if (temp.equals(VTA.ao.getCode())) {
			return "o";
		}
		if (temp.equals(VTA.ap.getCode())) {
			return "p";
		}
		if (temp.equals(VTA.aq.getCode())) {
			return "q";
		}
		if (temp.equals(VTA.ar.getCode())) {
			return "r";
		}
		if (temp.equals(VTA.as.getCode())) {
			return "s";
		}
		if (temp.equals(VTA.at.getCode())) {
			return "t";
		}
		if (temp.equals(VTA.au.getCode())) {
			return "u";
		}
		if (temp.equals(VTA.av.getCode())) {
			return "v";
		}
		if (temp.equals(VTA.aw.getCode())) {
			return "w";
		}
		if (temp.equals(VTA.ax.getCode())) {
			return "x";
		}
		if (temp.equals(VTA.ay.getCode())) {
			return "y";
		}
		if (temp.equals(VTA.az.getCode())) {
			return "z";
		}
		// These codes are "AA", "BB" and "CC", so colon, comma and space appear as doubled letters
		// in encoded text.
		if (temp.equals(VTA.AA.getCode())) {
			return ":";
		}
		if (temp.equals(VTA.BB.getCode())) {
			return ",";
		}
		if (temp.equals(VTA.CC.getCode())) {
			return " ";
		}
		if (temp.equals(VTA.aA.getCode())) {
			return "A";
		}
		if (temp.equals(VTA.aB.getCode())) {
			return "B";
		}
		if (temp.equals(VTA.aC.getCode())) {
			return "C";
		}
		if (temp.equals(VTA.aD.getCode())) {
			return "D";
		}
		if (temp.equals(VTA.aE.getCode())) {
			return "E";
		}
		if (temp.equals(VTA.aF.getCode())) {
			return "F";
		}
		if (temp.equals(VTA.aG.getCode())) {
			return "G";
		}
		if (temp.equals(VTA.aH.getCode())) {
			return "H";
		}
		if (temp.equals(VTA.aI.getCode())) {
			return "I";
		}
		if (temp.equals(VTA.aJ.getCode())) {
			return "J";
		}
		if (temp.equals(VTA.aK.getCode())) {
			return "K";
		}
		if (temp.equals(VTA.aL.getCode())) {
			return "L";
		}
		if (temp.equals(VTA.aM.getCode())) {
			return "M";
		}
		if (temp.equals(VTA.aN.getCode())) {
			return "N";
		}
		if (temp.equals(VTA.aO.getCode())) {
			return "O";
		}
		if (temp.equals(VTA.aP.getCode())) {
			return "P";
		}
		if (temp.equals(VTA.aQ.getCode())) {
			return "Q";
		}
		if (temp.equals(VTA.aR.getCode())) {
			return "R";
		}
		if (temp.equals(VTA.aS.getCode())) {
			return "S";
		}
		if (temp.equals(VTA.aT.getCode())) {
			return "T";
		}
		if (temp.equals(VTA.aU.getCode())) {
			return "U";
		}
		if (temp.equals(VTA.aV.getCode())) {
			return "V";
		}
		if (temp.equals(VTA.aW.getCode())) {
			return "W";
		}
		if (temp.equals(VTA.aX.getCode())) {
			return "X";
		}
		if (temp.equals(VTA.aY.getCode())) {
			return "Y";
		}
		if (temp.equals(VTA.aZ.getCode())) {
			return "Z";
		}
		if (temp.equals(VTA.a0.getCode())) {
			return "0";
		}
		if (temp.equals(VTA.a1.getCode())) {
			return "1";
		}
		if (temp.equals(VTA.a2.getCode())) {
			return "2";
		}
		if (temp.equals(VTA.a3.getCode())) {
			return "3";
		}
		if (temp.equals(VTA.a4.getCode())) {
			return "4";
		}
		if (temp.equals(VTA.a5.getCode())) {
			return "5";
		}
		if (temp.equals(VTA.a6.getCode())) {
			return "6";
		}
		if (temp.equals(VTA.a7.getCode())) {
			return "7";
		}
		if (temp.equals(VTA.a8.getCode())) {
			return "8";
		}
		if (temp.equals(VTA.a9.getCode())) {
			return "9";
		}
		return null;
	}
}
