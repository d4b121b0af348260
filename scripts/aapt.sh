#!/bin/bash
# Unpacks the AARs, then compiles the app's resources together with every unpacked AAR's in one Debian aapt run:
# writes the R classes (the app's, each library package's and the extra packages the code takes R from)
# and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
# Each AAR is unpacked once into target/aars/<name>/; its classes.jar goes into target/classes, which is on
# every class path (kotlinc, javac, surefire).
mkdir -p "$T/aars" "$T/classes"
for a in "$T"/aar-files/*.aar; do
  n=$(basename "$a" .aar)
  if [ ! -d "$T/aars/$n" ]; then
    unzip -q -o "$a" -d "$T/aars/$n"
    [ -f "$T/aars/$n/classes.jar" ] && unzip -q -o "$T/aars/$n/classes.jar" -d "$T/classes" -x 'META-INF/*'
  fi
done
# The app's resources win; then those of the library replacements in stubs/ (their R packages are listed here).
args=(-S src/main/res -S stubs/res)
pkgs=(com.alteza.base net.aihelp com.bigkoo.pickerview)
# Only the AARs of the current dependencies (target/aar-files is copied anew each build).
for a in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$a" .aar)"
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 reads neither <id name=".."/>, nor a format on an android: attr in a styleable, nor "@id/" before its "@+id/".
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    args+=(-S "$d/res")
  fi
done
mkdir -p "$T/generated-sources/r"
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx com.alteza.app | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$extra"
