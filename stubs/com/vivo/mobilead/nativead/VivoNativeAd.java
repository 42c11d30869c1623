// Stand-in for the vivo ad SDK's old native ad: the project only declares a field of this type.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
