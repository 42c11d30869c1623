/*
 * Holds the app's custom permission names as string constants.
 */
package com.mellador.fmsh.vivo;

public final class Manifest {
  public static final class permission {
    public static final String KW_SDK_BROADCAST="com.mellador.fmsh.vivo.permission.KW_SDK_BROADCAST";
    public static final String TT_PANGOLIN="com.mellador.fmsh.vivo.openadsdk.permission.TT_PANGOLIN";
  }
}
