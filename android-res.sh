#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that Maven cannot put on a
# class path and runs Debian's aapt over the app's and the libraries' resources, writing R.java
# (target/generated-sources/r) and target/resources.ap_ for Robolectric.
set -euo pipefail
base=$1; build=$2
fw=/usr/share/android-framework-res/framework-res.apk
unpacked=$build/aar-unpacked
mkdir -p "$unpacked" "$build/classes" "$build/test-classes" "$build/generated-sources/r"

unpack() { # $1 aar, $2 class output
  local aar=$1 out=$2 dir; dir=$unpacked/$(basename "$aar" .aar)
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # aapt 1 cannot read three aapt2-only forms
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"\/>/<item type="id" name="\1"\/>/g' {} +
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*'
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'; done
  return 0
}

res_dirs=(); pkgs=()
for aar in "$build"/aar/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$build/classes"
  dir=$unpacked/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$build"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$build/aar/$(basename "$aar")" ] && continue
  unpack "$aar" "$build/test-classes"
done

ap=$build/resources.ap_
if [ -f "$ap" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/assets" "$base/src/main/AndroidManifest.xml" "$build/aar" -newer "$ap" 2>/dev/null | head -1)" ]; then
  exit 0
fi
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" -J "$build/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} --output-text-symbols "$build" -F "$ap"
# the checked-in Manifest.java already holds the permission constant that aapt writes
rm -f "$build/generated-sources/r/com/tornelia/tk365/Manifest.java"
