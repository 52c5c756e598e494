/*
 * Holds a two-character code for each supported character. Which character a constant stands for
 * is fixed only by the matching branches in Encode.check and Decode.check.
 */
package com.midador.encode;

public enum VTA {
	aa("A5"),
	ab("FG"),
	ac("Mx"),
	ad("2A"),
	ae("yQ"),
	af("qR"),
	ag("Va"),
	ah("vX"),
	ai("8D"),
	aj("cK"),
	ak("9B"),
	al("6t"),
	am("Pn"),
	an("Sk"),
	ao("lC"),
	ap("mS"),
	aq("bL"),
	ar("aV"),
	as("YY"),
	at("yZ"),
	au("s9"),
	av("vs"),
	aw("EI"),
	ax("FJ"),
	ay("Pb"),
	az("Mc"),
	a0("6P"),
	a1("NO"),
	a2("lM"),
	a3("pE"),
	a4("yN"),
	a5("1T"),
	a6("WU"),
	a7("MW"),
	a8("7u"),
	a9("pq"),
	AA("AA"),
	BB("BB"),
	CC("CC"),
	aA("h7"),
	aB("3d"),
	aC("e3"),
	aD("v0"),
	aE("ry"),
	aF("v1"),
	aG("M2"),
	aH("g6"),
	aI("T8"),
	aJ("aF"),
	aK("7l"),
	aL("2v"),
	aM("Tg"),
	aN("Ai"),
	aO("Ao"),
	aP("Bm"),
	aQ("Mh"),
	aR("aj"),
	aS("De"),
	aT("6f"),
	aU("MH"),
	aV("v4"),
	aW("6p"),
	aX("Ar"),
	aY("Dz"),
	aZ("Aw");
	
	/**
	 * All codes are distinct and case-sensitive, so Decode can map each code back to exactly one
	 * character.
	 */
	private String code;
	
	public String getCode() {
		return code;
	}
	
	private VTA(String code) {
		this.code = code;
	}

}
