package com.renvarex.mathhotgirl;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
