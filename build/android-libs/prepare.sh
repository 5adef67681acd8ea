#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into $1/aar-files/ to $1/aars/<name>/ and
#  - puts their classes (classes.jar and libs/*.jar) into $1/classes, for this module's jar;
#  - rewrites their res so that Debian's aapt (Android 10, framework API 29) links it;
#  - writes $1/aar-res.txt (res dirs) and $1/aar-packages.txt (their packages, for aapt --extra-packages).
set -e
out=$1
mkdir -p "$out/classes"
rm -rf "$out/aars"
for f in "$out"/aar-files/*.aar; do
  n=$(basename "$f" .aar); mkdir -p "$out/aars/$n"; unzip -q -o "$f" -d "$out/aars/$n"
done
: > "$out/aar-res.txt"; : > "$out/aar-packages.txt"
for d in "$out"/aars/*/; do
  d=${d%/}
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$out/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res="$d/res"
    find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
    find "$res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' -print0 \
      | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
    find "$res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9])(-.*)?$' -exec rm -rf {} +
    echo "$res" >> "$out/aar-res.txt"
  fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 >> "$out/aar-packages.txt"
  fi
done
