// Stand-in for the Adobe AIR runtime's exception of this name (the host; no registry serves it).
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
