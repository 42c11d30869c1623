// Stand-in for the vivo ad SDK's video activity bridge: the project only declares a field of this type.
package com.vivo.ad.video;

public interface ActivityBridge {
}
