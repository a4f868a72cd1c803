/*
 * Hands the app's own mapper to the merged mapper when constructed, so every data-binding lookup
 * also reaches the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's mapper (and, through its
 * collectDependencies, the library mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tornelia.tk365.DataBinderMapperImpl());
  }
}
