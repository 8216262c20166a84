// Stand-in for the capture review API enum ELang.
package fr.m2m.capture.review;

/** Language for localised names. */
public enum ELang {
	FR,
	EN
}
