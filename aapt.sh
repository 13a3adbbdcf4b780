#!/bin/bash
# Run by Maven at generate-sources, after dependency:build-classpath wrote every AAR path (all scopes) to target/aars.txt.
#  1. unzips each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes,
#     so kotlinc, javac and surefire all see the AndroidX classes;
#  2. runs Debian's aapt over src/main/res + every AAR's res/ (+ src/main/assets), generating R.java for the
#     app package and for every library package, and target/resources.ap_;
#  3. writes com/android/tools/test_config.properties, which points Robolectric (binary resources) at them.
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=${2:-$B/target}
GEN=$T/generated-sources/aapt; CFG=$T/test-classes/com/android/tools
mkdir -p "$GEN" "$T/classes" "$T/aar" "$CFG"
res=(); pkgs=()
mapfile -t AARS < <(tr : '\n' < "$T/aars.txt")
for a in "${AARS[@]}"; do
  d=$T/aar/$(basename "$a" .aar)
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # aapt v1 lacks aapt2's <id name="x"/> shorthand (lifecycle-viewmodel >= 2.3, savedstate >= 1.1)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    # framework-res is API 29: no android:lStar (core >= 1.7). Keep R.styleable.*_android_lStar via a local attr.
    { grep -rlZ 'android:lStar' "$d/res" || true; } | xargs -0r sed -i \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#' -e 's/android:lStar="[^"]*"//g'
  fi
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
appres=(); if [ -d "$B/src/main/res" ]; then appres=(-S "$B/src/main/res"); fi
assets=(); if [ -d "$B/src/main/assets" ]; then assets=(-A "$B/src/main/assets"); fi
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" "${appres[@]}" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$GEN" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" \
  > "$CFG/test_config.properties"
