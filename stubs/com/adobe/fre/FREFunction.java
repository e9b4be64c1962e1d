// Stand-in for the Adobe AIR runtime's FREFunction (the host; no registry serves it).
package com.adobe.fre;

public interface FREFunction {
    FREObject call(FREContext context, FREObject[] args);
}
