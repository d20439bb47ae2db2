package com.ixromex.multiserviceoperator.activity;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Map;

/**
 * Type token that lets Jackson keep the generic Map<String, CharSequence> type when reading the
 * strings object.
 */
class ConfigLoaderActivity$4$1 extends TypeReference<Map<String, CharSequence>> {
  final ConfigLoaderActivity$4 this$1;

  public ConfigLoaderActivity$4$1(ConfigLoaderActivity$4 listener) {
    super();
    this.this$1 = listener;
  }
}
